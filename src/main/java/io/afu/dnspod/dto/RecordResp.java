/*
 * Holds a Record.List reply as a bean: the status block and the matching records, in reply order.
 */
package io.afu.dnspod.dto;

import java.util.List;

/**
 * The Record.List reply: its status and records.
 */
public class RecordResp {

    private Status status;
    private List<Record> records;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }
}
