/*
 * Lists and modifies the DNS records of one domain through form-data POSTs to Record.List and
 * Record.Modify under Common.API. Both calls start from makeCommonParams, which supplies the login
 * token, response format and domain id, then add their own fields. fastjson maps each reply onto a
 * response type.
 */
package io.afu.dnspod.actions;

import com.alibaba.fastjson.JSON;

import io.afu.dnspod.constant.Common;
import io.afu.dnspod.dto.Record;
import io.afu.dnspod.dto.RecordResp;
import io.afu.dnspod.dto.UpdateRecordResp;
import io.afu.httprequest.HttpRequest;

import java.util.HashMap;
import java.util.Map;

public class DRecord {




    /**
     * When subdomain is null the sub_domain filter is left out, so the whole domain's records are
     * requested. Prints the raw reply and, only if records came back, the first record's name.
     */
    public static RecordResp getRecordList(String tokenid,String token,String format,String domainid,String subdomain){
        Map<String, Object> params = makeCommonParams(tokenid, token, format, domainid);
        if(subdomain!=null) {
            params.put("sub_domain", subdomain);
        }
        String result = HttpRequest.getInstance().setParams(params).setUrl(Common.API + "/Record.List").useFormData().post();
        RecordResp recordResp = JSON.parseObject(result, RecordResp.class);
        System.out.println(result);
        if(recordResp.getRecords()!=null&&!recordResp.getRecords().isEmpty()) {
            System.out.println(recordResp.getRecords().get(0).getName());
        }
        return recordResp;
    }

    /**
     * Builds the fields every record call shares; login_token joins id and token with a comma, so
     * id 12 and token ab give "12,ab".
     */
    private static Map<String,Object> makeCommonParams(String tokenid,String token,String format,String domainid) {
        Map<String, Object> params = new HashMap<>();
        params.put("login_token", tokenid + "," + token);
        params.put("format", format);
        params.put("domain_id",domainid);
        return params;
    }


    /**
     * Always sends the record as type A on the line named in record_line, whatever its current
     * type. Returns true only when the reply's status code equals Common.SUCCESS, which is "1".
     */
    public static Boolean updateRecord(String tokenid, String token, String format, String domainid,String subdomain,String recordid, String newrecord){
        Map<String, Object> params = makeCommonParams(tokenid, token, format, domainid);
        params.put("record_id",recordid);
        params.put("sub_domain",subdomain);
        params.put("record_type","A");
        params.put("record_line","默认");
        params.put("value",newrecord);
        String result = HttpRequest.getInstance().setParams(params).setUrl(Common.API + "/Record.Modify").useFormData().post();
        UpdateRecordResp updateRecordResp = JSON.parseObject(result, UpdateRecordResp.class);
        return updateRecordResp.getStatus().getCode().equals(Common.SUCCESS);
    }



}
