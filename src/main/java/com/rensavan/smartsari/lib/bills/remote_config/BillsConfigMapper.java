package com.rensavan.smartsari.lib.bills.remote_config;

import a3.d_2;

import java.util.List;
import java.util.Map;

import remoteconfig.RemoteConfigMapper;

import uv.f;

import vv.n_2;

/**
 * Key names here must match the ones BillsConfigToggleImpl reads.
 */
public final class BillsConfigMapper implements RemoteConfigMapper {
    public static final String BILLS_WATER_ELECTRICITY_ENABLED = "bills_water_electricity_enabled";
    public static final BillsConfigMapper INSTANCE = new BillsConfigMapper();

    public List<f<String, Boolean>> getBooleanDefaults() {
        // Defaults to false, so the water and electricity bills flag is off until remote config
        // sets it.
        return d_2.H7(new f<>(BILLS_WATER_ELECTRICITY_ENABLED, Boolean.FALSE));
    }

    public List<f<String, Object>> getObjectDefaults() {
        RemoteConfigMapper.DefaultImpls.getObjectDefaults(this);
        return n_2.a;
    }

    public Map<String, Object> getDefaults() {
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}
