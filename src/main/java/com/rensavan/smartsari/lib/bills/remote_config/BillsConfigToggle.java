/*
 * Contract for asking whether water and electricity bills are enabled.
 */
package com.rensavan.smartsari.lib.bills.remote_config;

public interface BillsConfigToggle {
    boolean isEnabled();
}
