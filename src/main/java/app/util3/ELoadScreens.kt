package app.util3

/**
 * The two e-load screens the e-load navigator may go back from (the checkout and the denomination
 * list). AppHelpers checks a fragment against these markers, so the navigator does not need the
 * screens themselves to compile.
 */
interface ELoadCheckoutScreen

interface ELoadDenomListScreen
