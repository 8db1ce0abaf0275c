/*
 * Keeps a capped list of recently used numbers through a DAO and returns the first few of them.
 * The database and the DAO open lazily on first use, so building the repository does no database
 * work. updateNumberSuggestion either refreshes the timestamp of a known number or trims the
 * stored list before it inserts the new one.
 */
package app.eload.repository

import app.event.EventBridge as CardActionsView
import com.rensavan.smartsari.feature.eload.local.ELoadDatabase
import java.util.Date
import number.suggestion.data.NumberSuggestionDao
import number.suggestion.data.NumberSuggestionEntity

class NumberSuggestionRepositoryImpl(
        databaseProvider: () -> ELoadDatabase) : CardActionsView {

    private val database: Lazy<ELoadDatabase> = lazy(databaseProvider)
    private val dao: Lazy<NumberSuggestionDao> = lazy { database.value.numberSuggestionDao() }

    private val getDao: NumberSuggestionDao
        get() = dao.value

    override suspend fun getNumberSuggestions(limit: Int): List<String> {
        // The result follows whatever order getAll returns; take copes with a limit larger than
        // the list.
        return getDao.getAll()
                .take(limit)
                .map { numberSuggestion -> numberSuggestion.number }
    }

    override suspend fun updateNumberSuggestion(number: String, maxCount: Int) {
        // A number already stored only gets a new last-used time, so it is never stored twice.
        if (getDao.findByNumber(number) != null) {
            getDao.updateLastUsed(number, Date())
            return
        }

        val numberSuggestions = getDao.getAll()
        if (numberSuggestions.size >= maxCount) {
            // This drops entries from index maxCount - 1 onward, leaving room for the insert. With
            // maxCount 5 and 6 stored, subList(4, 6) deletes 2, leaving 4, and the insert makes 5.
            getDao.delete(
                    numberSuggestions
                            .subList(maxCount - 1, numberSuggestions.size)
                            .toTypedArray())
        }

        getDao.insert(NumberSuggestionEntity(number, Date()))
    }

}
