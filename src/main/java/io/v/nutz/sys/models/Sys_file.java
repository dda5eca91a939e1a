/*
 * Maps sys_file rows, pairing a string id with the path of a stored file that FileService deletes.
 */
package io.v.nutz.sys.models;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

/**
 * 系统文件
 */
@Table("sys_file")
public class Sys_file {

    @Name
    private String id;

    private String filepath;

    public String getId() {
        return id;
    }

    public String getFilepath() {
        return filepath;
    }
}
