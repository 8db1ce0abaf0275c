package com.rensavan.smartsari.feature.eload.local;

import app.dispatch.b0_2;

import number.suggestion.data.NumberSuggestionDao;

/**
 * Database for number suggestions. ELoadDatabase_Impl supplies the DAO.
 */
public abstract class ELoadDatabase extends b0_2 {
  public abstract NumberSuggestionDao numberSuggestionDao();
}
