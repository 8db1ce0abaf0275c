/*
 * Declares the remote-config defaults for bills: one boolean flag for water and electricity bills,
 * off by default, and no object defaults. BillsConfigToggleImpl reads the same key.
 */
package com.rensavan.smartsari.lib.bills.remote_config;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import remoteconfig.RemoteConfigMapper;

import kotlin.Pair;

import kotlin.collections.EmptyList;

public final class BillsConfigMapper implements RemoteConfigMapper {
    public static final String BILLS_WATER_ELECTRICITY_ENABLED = "bills_water_electricity_enabled";
    public static final BillsConfigMapper INSTANCE = new BillsConfigMapper();

    public List<Pair<String, Boolean>> getBooleanDefaults() {
        return CollectionsKt.listOf(new Pair<>(BILLS_WATER_ELECTRICITY_ENABLED, Boolean.FALSE));
    }

    public List<Pair<String, Object>> getObjectDefaults() {
        RemoteConfigMapper.DefaultImpls.getObjectDefaults(this);
        return EmptyList.INSTANCE;
    }

    public Map<String, Object> getDefaults() {
        // Delegates to the interface's shared implementation, passing this mapper.
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}
