/*
 * Holds one session's credentials and response format and runs a single update flow on top of
 * DDomain and DRecord. updateDomainRecord lists the account's domains to find the one with the
 * given name, lists that domain's records filtered by subdomain, and modifies the first record
 * only if its value differs. tokenid and token have to be set first, through the two-argument
 * constructor, getInstance or the setters, because every call builds its login token from them.
 */
package io.afu.dnspod.actions;

import io.afu.dnspod.dto.Domain;
import io.afu.dnspod.dto.DomainRecords;
import io.afu.dnspod.dto.Record;
import io.afu.dnspod.dto.RecordResp;

import java.util.List;

public class Dnspod {

    private String tokenid;

    private String token;
    //response format
    private String format = "json";
    //return error is null or not ,default to false
    private String errorNoEmpty = "no";
    private String userId;

    public Dnspod() {
    }

    public Dnspod(String tokenid, String token) {
        this.tokenid = tokenid;
        this.token = token;
    }


    /**
     * Each call builds a new instance; nothing is cached or shared between calls.
     */
    public static Dnspod getInstance() {
        return new Dnspod();
    }
    public static Dnspod getInstance(String tokenid, String token) {
        return new Dnspod(tokenid,token);
    }



    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getErrorNoEmpty() {
        return errorNoEmpty;
    }

    public void setErrorNoEmpty(String errorNoEmpty) {
        this.errorNoEmpty = errorNoEmpty;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Returns without a word when no domain has that name, when the subdomain has no records, or
     * when the first record already holds the value. The boolean from updateRecord is discarded,
     * so callers cannot tell whether the change went through.
     */
    public void updateDomainRecord(String domainName,String subdomain,String record){
        Domain targetDomain = null;
        DomainRecords domainRecords = DDomain.getDomainList(tokenid, token, format);
        List<Domain> domains = domainRecords.getDomains();
        // The loop keeps scanning after a match, so if two domains share a name the last one wins.
        for (Domain domain:domains){
            if(domain.getName().equals(domainName)){
                targetDomain = domain;
            }
        }
        if(targetDomain==null){
            return;
        }

        RecordResp recordResp = DRecord.getRecordList(tokenid, token, format, targetDomain.getId().toString(),subdomain);
        List<Record> records = recordResp.getRecords();
        if(records==null||records.size()==0){
            return;
        }
        //we check just the first record
        Record targetRecord = records.get(0);
        // An equal value ends the flow here, so no modify request is sent when nothing would
        // change.
        if(targetRecord.getValue().equals(record)){
            return ;
        }
        DRecord.updateRecord(tokenid,token,format,targetDomain.getId().toString(),subdomain,targetRecord.getId(),record);
    }




}
