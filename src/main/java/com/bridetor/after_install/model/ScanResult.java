package com.bridetor.after_install.model;

/**
 * The reputation service's answer for one APK: how many engines detected it.
 */
public class ScanResult {
    public Integer detection;
}
