package sortorder

/** A sort order's choice (its code and label): a setting option. */
typealias SortOrderItem = options.Option

/** A fixed list of sort orders: a setting's option list. */
typealias SortOrderProvider = options.OptionSet
