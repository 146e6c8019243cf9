package adapters

/** The mock exam screen's name for the challenge account list. */
typealias PreliminaryAdapter = ExamListAdapter
