/*
 * Declares an account type that has no fields or methods.
 */
package io.afu.dnspod.actions;

public class DAccount {
}
