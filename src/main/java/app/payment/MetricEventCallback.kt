package app.payment

/**
 * The stage an analytics event reports: request sent, its good or failed answer, response
 * handled, a touch, a lifecycle change, a save.
 */
enum class MetricEventCallback { RQ, RQ_GOOD, RQ_FAIL, RS_GOOD, RS_FAIL, TOUCH, LC, ST_SAVE }
