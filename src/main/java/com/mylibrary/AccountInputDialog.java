package com.mylibrary;

/**
 * A dialog in which an Alipay account and its holder's name are typed.
 */
public interface AccountInputDialog {

    /** The Alipay account as typed. */
    String getAccount();

    /** The account holder's name as typed. */
    String getName();
}
