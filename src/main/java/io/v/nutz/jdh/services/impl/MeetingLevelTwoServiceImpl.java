/*
 * Pages level-two records and steps a record back one audit state. pageData joins each record with
 * its state, its founder, its party and school users, its unit and its union. It adds an optional
 * LIKE search, unit and union filters and a fixed sort before paging. callback walks the state
 * table backwards from the record's current state, clears the school-union review fields, deletes
 * the linked jdh2_gzzl rows, then removes the record's files.
 */
package io.v.nutz.jdh.services.impl;

import cn.wizzer.framework.base.Result;
import cn.wizzer.framework.base.service.BaseServiceImpl;
import cn.wizzer.framework.page.Pagination;

import io.v.nutz.base.utils.FileService;
import io.v.nutz.dao.CndPlus;
import io.v.nutz.jdh.model.two.JdhLevel2;
import io.v.nutz.jdh.services.MeetingLevelTwoService;
import io.v.nutz.modules.models.PageForm;
import io.v.nutz.sys.models.Sys_file;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.nutz.dao.Cnd;
import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.entity.Record;
import org.nutz.dao.sql.Sql;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;

/**
 * The IoC container passes the bean named dao to the constructor.
 */
@IocBean(args = {"refer:dao"})
public class MeetingLevelTwoServiceImpl extends BaseServiceImpl<JdhLevel2> implements MeetingLevelTwoService {

    // Accepts a bare or backtick-quoted identifier with an optional table prefix, such as name,
    // jdh2.title or `un`.`name`. Any other text is rejected, because searchName becomes a column
    // reference in the SQL.
    private static final Pattern COLUMN_NAME = Pattern.compile("^`?\\w+`?(\\.`?\\w+`?)?$");

    @Inject
    private FileService fileService;

    public MeetingLevelTwoServiceImpl(Dao dao) {
        super(dao);
    }

    /**
     * 二级数据（各个模块）的通用分页方法
     *
     * @param cnd
     * @param page
     * @param unionId 直属工会id
     * @param unitId
     * @return
     */
    @Override
    public Pagination pageData(CndPlus cnd, PageForm page, String unionId, String unitId) {
        // $condition is replaced by the CndPlus set below, so the filters and the ORDER BY follow
        // the last LEFT JOIN.
        Sql sql = Sqls.create("SELECT\n" +
                "\tjdh2.*,\n" +
                "    s.color,\n " +
                "\ts.`name` state_name,\n" +
                "\tfo.username,\n" +
                "\tparty.username party_name,\n" +
                "\tschool.username school_name,\n" +
                "\tun.`name` unit_name,\n" +
                "\tuni.unionname union_name\n" +
                "FROM\n" +
                "\tjdh_level2 jdh2\n" +
                "\tLEFT JOIN jdh_level2_state s ON s.id = jdh2.audit_state\n" +
                "\tLEFT JOIN sys_user fo ON fo.id = jdh2.founder\n" +
                "\tLEFT JOIN sys_user party ON party.id = jdh2.party_committee_id\n" +
                "\tLEFT JOIN sys_user school ON school.id = jdh2.school_union_id\n" +
                "\tLEFT JOIN sys_unit un ON un.id = jdh2.unit_id\n" +
                "\tLEFT JOIN sys_union uni ON uni.id = un.unionid $condition\n");

        String searchName = page.getSearchName();
        // A search name that fails the pattern is skipped silently and no search filter is added.
        // A null name skips the pattern check and goes straight to andExcludeEmpty.
        if (searchName == null || COLUMN_NAME.matcher(searchName).matches()) {
            cnd.andExcludeEmpty(searchName, "LIKE", "%" + page.getSearchKeyword() + "%");
        }
        cnd.andExcludeEmpty("un.id", "=", unitId);
        cnd.andExcludeEmpty("uni.id", "=", unionId);
        // Lower audit states come first, and within one state the newest records come first.
        cnd.asc("jdh2.audit_state").desc("jdh2.create_time");
        sql.setCondition(cnd);

        return listPage(page.getPageNumber(), page.getPageSize(), sql);
    }

    /**
     * 撤回到上一个审核状态
     *
     * @param id
     * @return
     */
    @Override
    public Object callback(String id) {
        JdhLevel2 jdhLevel2 = dao().fetch(JdhLevel2.class, id);
        // 根据当前audit_state状态来往前退回一个审核状态
        List<Record> auditPoints = dao().query("jdh_level2_state",
                Cnd.NEW().and("id", "<", jdhLevel2.getAudit_state()).and("type", "=", "0").orderBy("id", "desc"));
        // Nothing has been changed yet at this point, so the record stays as it was.
        if (auditPoints == null || auditPoints.size() == 0) {
            return Result.error("没有可退回的状态！");
        }
        jdhLevel2.setAudit_state(auditPoints.get(0).getInt("id"));
        // 清空当前审核状态的信息
        jdhLevel2.setSchool_union_id("");
        // Empty strings, not nulls, so updateIgnoreNull still writes these cleared columns.
        jdhLevel2.setSchool_union_time("");
        jdhLevel2.setSchool_union_opinion("");
        jdhLevel2.setSchool_files(new ArrayList<>());
        // 持久化到数据库
        dao().updateIgnoreNull(jdhLevel2);
        // 清除关联的 jdh2_gzzl 记录
        dao().clear("jdh2_gzzl", Cnd.NEW().and("fromid", "=", id));
        // 删除数据关联的文件：物理文件
        List<Sys_file> files = jdhLevel2.getFiles();
        // Files are deleted only after the database update and the jdh2_gzzl cleanup. Each call
        // gets both the file record id and its stored path.
        for (Sys_file file : files) {
            fileService.delete(file.getId(), file.getFilepath());
        }
        return Result.success("撤回成功");
    }

}
