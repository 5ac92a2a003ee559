package io.afu.dnspod;

public class Runner {


    public static void main(String[] args) {
    }
}
