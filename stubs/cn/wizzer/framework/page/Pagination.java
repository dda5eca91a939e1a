/*
 * Stand-in for cn.wizzer.framework's Pagination, which no registry serves: one page of rows and
 * the count of all of them.
 */
package cn.wizzer.framework.page;

import java.util.List;

public class Pagination {

    private int pageNumber;
    private int pageSize;
    private long totalCount;
    private List<?> list;

    public Pagination(int pageNumber, int pageSize, long totalCount, List<?> list) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.list = list;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public List<?> getList() {
        return list;
    }
}
