/*
 * Declares a domain information type with no fields or methods.
 */
package io.afu.dnspod.dto;

public class DomainInfo {
}
