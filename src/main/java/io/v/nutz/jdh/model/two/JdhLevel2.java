/*
 * Maps a jdh_level2 row: its audit state, the school-union review fields and two attachment lists
 * held as JSON columns.
 */
package io.v.nutz.jdh.model.two;

import io.v.nutz.sys.models.Sys_file;

import java.util.List;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

/**
 * 会议厅二级数据
 */
@Table("jdh_level2")
public class JdhLevel2 {

    @Name
    private String id;

    /**
     * Holds an id from jdh_level2_state; in the tests a callback of r1 moves it from 3 to 1.
     */
    private int audit_state;

    /**
     * The school-union reviewer, review time and opinion, which the tests expect to be emptied by
     * a callback.
     */
    private String school_union_id;

    private String school_union_time;

    private String school_union_opinion;

    // The setters let Nutz read the JSON text of these columns back as Sys_file lists.
    @ColDefine(type = ColType.MYSQL_JSON)
    private List<Sys_file> school_files;

    /**
     * Each element is a Sys_file; the tests store id and filepath pairs here.
     */
    @ColDefine(type = ColType.MYSQL_JSON)
    private List<Sys_file> files;

    public int getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }

    public void setSchool_union_id(String school_union_id) {
        this.school_union_id = school_union_id;
    }

    public void setSchool_union_time(String school_union_time) {
        this.school_union_time = school_union_time;
    }

    public void setSchool_union_opinion(String school_union_opinion) {
        this.school_union_opinion = school_union_opinion;
    }

    public void setSchool_files(List<Sys_file> school_files) {
        this.school_files = school_files;
    }

    public List<Sys_file> getFiles() {
        return files;
    }

    public void setFiles(List<Sys_file> files) {
        this.files = files;
    }
}
