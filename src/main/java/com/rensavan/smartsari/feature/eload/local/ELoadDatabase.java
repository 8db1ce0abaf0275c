/*
 * Room database declaration whose only DAO is the number-suggestion DAO.
 */
package com.rensavan.smartsari.feature.eload.local;

import androidx.room.RoomDatabase;

import number.suggestion.data.NumberSuggestionDao;

public abstract class ELoadDatabase extends RoomDatabase {
  public abstract NumberSuggestionDao numberSuggestionDao();
}
