/*
 * Carries paging and search input from the command line or the tests into
 * MeetingLevelTwoService.pageData.
 */
package io.v.nutz.modules.models;

/**
 * 分页查询参数
 */
public class PageForm {

    /**
     * Counts from 1: in the tests, page 2 with size 2 returns the third row.
     */
    private int pageNumber;
    private int pageSize;
    /**
     * Column name for the keyword search; the tests show that a backquoted name filters and an
     * unusable one adds no filter.
     */
    private String searchName;
    private String searchKeyword;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
