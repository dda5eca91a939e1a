/*
 * Stand-in for cn.wizzer.framework's BaseServiceImpl, which no registry serves: pages a Sql
 * through Nutz's Pager and count query, the rows coming back as records.
 */
package cn.wizzer.framework.base.service;

import cn.wizzer.framework.page.Pagination;

import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.entity.Record;
import org.nutz.dao.pager.Pager;
import org.nutz.dao.sql.Sql;
import org.nutz.dao.util.Daos;
import org.nutz.service.Service;

public class BaseServiceImpl<T> extends Service implements BaseService<T> {

    public BaseServiceImpl(Dao dao) {
        super(dao);
    }

    public Pagination listPage(int pageNumber, int pageSize, Sql sql) {
        long total = Daos.queryCount(dao(), sql);
        Pager pager = dao().createPager(pageNumber, pageSize);
        sql.setPager(pager);
        sql.setCallback(Sqls.callback.records());
        dao().execute(sql);
        return new Pagination(pageNumber, pageSize, total, sql.getList(Record.class));
    }
}
