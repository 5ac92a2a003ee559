/*
 * Holds the whole Domain.List reply as a bean: the status block tells whether it worked, info
 * carries the totals, and domains keeps the reply's order.
 */
package io.afu.dnspod.dto;

import java.util.List;

/**
 * The Domain.List reply: its status, counters and domains.
 */
public class DomainRecords {

    private Status status;
    private DomainRecordsInfo info;
    private List<Domain> domains;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public DomainRecordsInfo getInfo() {
        return info;
    }

    public void setInfo(DomainRecordsInfo info) {
        this.info = info;
    }

    public List<Domain> getDomains() {
        return domains;
    }

    public void setDomains(List<Domain> domains) {
        this.domains = domains;
    }
}
