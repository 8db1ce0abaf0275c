/*
 * Gson type token for a nullable UserTypeAttribute, used by getReferrerUrl.
 */
package com.rensavan.smartsari.feature.pricelist.presentation

import com.google.gson.reflect.TypeToken
import app.userprops.UserTypeAttribute

class SourceTypeToken : TypeToken<UserTypeAttribute?>()
