package io.afu.dnspod;

import io.afu.dnspod.actions.Dnspod;

public class Runner {


    /**
     * Runner tokenid token domain subdomain value: points the subdomain's first record at value.
     */
    public static void main(String[] args) {
        if (args.length != 5) {
            System.out.println("Usage: Runner <tokenid> <token> <domain> <subdomain> <value>");
            return;
        }
        Dnspod.getInstance(args[0], args[1]).updateDomainRecord(args[2], args[3], args[4]);
    }
}
