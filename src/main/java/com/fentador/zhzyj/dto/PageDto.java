/*
 * Carries one page of results of any record type T, together with paging counters and query flags.
 * Each setter stores its value and returns this, so a page can be filled in one chain. No field is
 * derived from another.
 */
package com.fentador.zhzyj.dto;

import java.util.List;

public class PageDto<T> {

    private int current;

    private boolean hitCount;

    private boolean optimizeCountSql;

    private Object orders;

    //总页数
    private int pages;

    /**
     * Stays null until setRecords is called, because the constructor sets nothing, so callers
     * iterating it must check for null.
     */
    private List<T> records;

    private boolean searchCount;

    //每页显示条数
    private int size;

    //总记录数
    private int total;

    public PageDto() {
    }

    public PageDto<T> setCurrent(int current) {
        this.current = current;
        return this;
    }

    public PageDto<T> setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
        return this;
    }

    public PageDto<T> setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
        return this;
    }

    public PageDto<T> setOrders(Object orders) {
        this.orders = orders;
        return this;
    }

    /**
     * Pages is not computed from total and size: with a total of 45 and a size of 10, a caller
     * must still set pages to 5 itself, or it stays 0.
     */
    public PageDto<T> setPages(int pages) {
        this.pages = pages;
        return this;
    }

    public PageDto<T>  setRecords(List<T> records) {
        this.records = records;
        return this;
    }

    public PageDto<T> setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
        return this;
    }

    public PageDto<T> setSize(int size) {
        this.size = size;
        return this;
    }

    public PageDto<T> setTotal(int total) {
        this.total = total;
        return this;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public int getCurrent() {
        return current;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public int getPages() {
        return pages;
    }

    public List<T> getRecords() {
        return records;
    }

    public Object getOrders() {
        return orders;
    }
}
