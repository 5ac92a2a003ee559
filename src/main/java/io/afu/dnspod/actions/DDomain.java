/*
 * Fetches the account's domain list by posting form data to Domain.List under Common.API and maps
 * the JSON reply onto DomainRecords with fastjson. The raw reply and its status code are printed
 * before returning.
 */
package io.afu.dnspod.actions;

import com.alibaba.fastjson.JSON;

import io.afu.dnspod.constant.Common;
import io.afu.dnspod.dto.DomainRecords;
import io.afu.httprequest.HttpRequest;

import java.util.HashMap;
import java.util.Map;

public class DDomain {



    public static DomainRecords getDomainList(String tokenid,String token,String format){
        Map<String, Object> params = new HashMap<>();
        // The API takes id and token joined by a comma, so id 12 and token ab give "12,ab".
        params.put("login_token", tokenid + "," + token);
        params.put("format", format);
        String result = HttpRequest.getInstance().setParams(params).setUrl(Common.API + "/Domain.List").useFormData().post();
        System.out.println(result);
        DomainRecords domainRecords = JSON.parseObject(result, DomainRecords.class);
        System.out.println(domainRecords.getStatus().getCode());
        return domainRecords;
    }
}
