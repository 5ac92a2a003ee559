package io.afu.dnspod;

import io.afu.dnspod.actions.DDomain;
import io.afu.dnspod.actions.DRecord;
import io.afu.dnspod.actions.Dnspod;
import io.afu.dnspod.constant.Common;
import io.afu.dnspod.dto.DomainRecords;
import io.afu.dnspod.dto.Record;
import io.afu.dnspod.stub.DnspodApiServer;
import io.afu.httprequest.HttpRequest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/**
 * Runs each job against the stand-in API server; each test touches its own records.
 */
public class DnspodTest {

    private static DnspodApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The stub accepts only the login_token
        // "1,secret", which is the id "1" and the token "secret" the tests pass, joined by a
        // comma.
        server = new DnspodApiServer(0, "1,secret", "stubs/dnspod-data.json");
        // The property is set only after the server starts, since its port is not known until
        // then.
        System.setProperty("dnspod.api", "http://127.0.0.1:" + server.getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static List<Record> records(String domainid, String subdomain) {
        // With a null subdomain the list is expected to hold every record of the domain, as the
        // count of 4 in getRecordListNarrowsBySubdomain checks.
        return DRecord.getRecordList("1", "secret", "json", domainid, subdomain).getRecords();
    }

    @Test
    public void runnerPointsRecordAtNewValue() {
        Runner.main(new String[]{"1", "secret", "example.com", "www", "10.9.9.9"});
        assertEquals("10.9.9.9", records("1", "www").get(0).getValue());
    }

    @Test
    public void updateDomainRecordChangesOnlyTheFirstRecord() {
        Dnspod.getInstance("1", "secret").updateDomainRecord("example.com", "api", "10.8.8.8");
        List<Record> api = records("1", "api");
        assertEquals("10.8.8.8", api.get(0).getValue());
        // The second api record, id 13, must keep its value, so only one record was modified.
        assertEquals("10.0.0.3", api.get(1).getValue());
    }

    @Test
    public void updateDomainRecordSkipsWithoutSending() {
        Map<String, Object> params = new HashMap<>();
        params.put("login_token", "1,secret");
        params.put("domain_id", "1");
        HttpRequest list = HttpRequest.getInstance().setParams(params).setUrl(Common.API + "/Record.List");
        // The raw reply body is compared, so if any of the three calls below changed one of domain
        // 1's records, the two bodies would differ.
        String before = list.post();
        Dnspod dnspod = Dnspod.getInstance("1", "secret");
        dnspod.updateDomainRecord("example.net", "www", "10.1.1.1");
        dnspod.updateDomainRecord("example.com", "ftp", "10.1.1.1");
        dnspod.updateDomainRecord("example.com", "mail", "mx.example.com");
        assertEquals(before, list.post());
    }

    @Test
    public void getDomainListGivesDomainsAndCounters() {
        DomainRecords domainRecords = DDomain.getDomainList("1", "secret", "json");
        // The stub counts domain_total as the number of domains in its data, here 2.
        assertEquals(Integer.valueOf(2), domainRecords.getInfo().getDomain_total());
        assertEquals(Integer.valueOf(2), domainRecords.getDomains().get(1).getId());
        assertEquals("example.org", domainRecords.getDomains().get(1).getName());
    }

    @Test
    public void getRecordListNarrowsBySubdomain() {
        assertEquals(4, records("1", null).size());
        List<Record> api = records("1", "api");
        assertEquals(2, api.size());
        assertEquals("13", api.get(1).getId());
    }

    @Test
    public void updateRecordModifiesById() {
        assertTrue(DRecord.updateRecord("1", "secret", "json", "2", "www", "21", "10.7.7.7"));
        assertEquals("10.7.7.7", records("2", "www").get(0).getValue());
    }

    @Test
    public void updateRecordFailsForWrongTokenOrUnknownRecord() {
        // With a wrong token the stub answers code -1 before it looks up any domain or record.
        assertFalse(DRecord.updateRecord("1", "wrong", "json", "2", "www", "21", "10.6.6.6"));
        // Record 29 is not in domain 2, so the stub answers code 8 and updateRecord gives false.
        assertFalse(DRecord.updateRecord("1", "secret", "json", "2", "www", "29", "10.6.6.6"));
        // This holds whether or not updateRecordModifiesById ran first, because neither failed
        // call may write 10.6.6.6.
        assertNotEquals("10.6.6.6", records("2", "www").get(0).getValue());
    }
}
