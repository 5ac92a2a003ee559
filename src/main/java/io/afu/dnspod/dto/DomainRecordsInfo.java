/*
 * Holds eleven integer fields, each with a plain getter and setter that read or replace the field
 * directly. The fields are boxed Integer, so one never assigned stays null rather than 0, and
 * callers unboxing a getter into int must check for null first. The underscore names carry through
 * to the accessor names, so a binder working by property name would look for keys such as
 * domain_total.
 */
package io.afu.dnspod.dto;

public class DomainRecordsInfo {

    /**
     * The setters do no checks, so any Integer value, null or negative included, is stored as
     * given.
     */
    private Integer domain_total;
    private Integer all_total;
    private Integer mine_total;
    private Integer share_total;
    private Integer vip_total;
    private Integer ismark_total;
    private Integer pause_total;
    private Integer error_total;
    private Integer lock_total;
    /**
     * Unlike the other ten, this name does not end in _total, yet its accessors follow the same
     * pattern.
     */
    private Integer vip_expire;
    private Integer share_out_total;

    public Integer getDomain_total() {
        return domain_total;
    }

    public void setDomain_total(Integer domain_total) {
        this.domain_total = domain_total;
    }

    public Integer getAll_total() {
        return all_total;
    }

    public void setAll_total(Integer all_total) {
        this.all_total = all_total;
    }

    public Integer getMine_total() {
        return mine_total;
    }

    public void setMine_total(Integer mine_total) {
        this.mine_total = mine_total;
    }

    public Integer getShare_total() {
        return share_total;
    }

    public void setShare_total(Integer share_total) {
        this.share_total = share_total;
    }

    public Integer getVip_total() {
        return vip_total;
    }

    public void setVip_total(Integer vip_total) {
        this.vip_total = vip_total;
    }

    public Integer getIsmark_total() {
        return ismark_total;
    }

    public void setIsmark_total(Integer ismark_total) {
        this.ismark_total = ismark_total;
    }

    public Integer getPause_total() {
        return pause_total;
    }

    public void setPause_total(Integer pause_total) {
        this.pause_total = pause_total;
    }

    public Integer getError_total() {
        return error_total;
    }

    public void setError_total(Integer error_total) {
        this.error_total = error_total;
    }

    public Integer getLock_total() {
        return lock_total;
    }

    public void setLock_total(Integer lock_total) {
        this.lock_total = lock_total;
    }

    public Integer getVip_expire() {
        return vip_expire;
    }

    public void setVip_expire(Integer vip_expire) {
        this.vip_expire = vip_expire;
    }

    public Integer getShare_out_total() {
        return share_out_total;
    }

    public void setShare_out_total(Integer share_out_total) {
        this.share_out_total = share_out_total;
    }
}
