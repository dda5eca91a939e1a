/*
 * Deletes a Sys_file row by id through the injected Dao, then the file at the given path on disk.
 */
package io.v.nutz.base.utils;

import io.v.nutz.sys.models.Sys_file;

import java.io.File;

import org.nutz.dao.Dao;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;

/**
 * 文件记录及物理文件的操作
 */
@IocBean
public class FileService {

    @Inject
    private Dao dao;

    /**
     * 删除文件记录及其物理文件
     */
    public void delete(String id, String filepath) {
        dao.delete(Sys_file.class, id);
        // File.delete returns false rather than throwing, so a missing file leaves the row delete
        // in place.
        new File(filepath).delete();
    }
}
