/*
 * Holds the remote config mappers as one fixed list in a static field. There are eight of them, in
 * this order: referral defaults, app update, user, wallet, contact feature defaults, KYC, general
 * and bills. Code that walks configMappers sees them in that order.
 */
package app.init;

import app.support.ReferralDefaults;

import com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigMapper;
import com.rensavan.smartsari.lib.app_update.remote_config.AppUpdateConfigMapper;
import com.rensavan.smartsari.lib.bills.remote_config.BillsConfigMapper;
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigMapper;
import com.rensavan.smartsari.lib.user.remote_config.UserConfigMapper;

import config.GeneralConfigMapper;

import contact.feature.ContactFeatureDefaults;

import java.util.List;

import remoteconfig.RemoteConfigMapper;

public final class RemoteConfigMappers {
    public static final RemoteConfigMappers INSTANCE = null;
    public static final List<RemoteConfigMapper> configMappers = kotlin.collections.CollectionsKt.listOf(new RemoteConfigMapper[]{ReferralDefaults.INSTANCE, AppUpdateConfigMapper.INSTANCE, UserConfigMapper.INSTANCE, WalletConfigMapper.INSTANCE, ContactFeatureDefaults.INSTANCE, KycConfigMapper.INSTANCE, GeneralConfigMapper.INSTANCE, BillsConfigMapper.INSTANCE});
}
