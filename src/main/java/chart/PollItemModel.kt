package chart

/** A poll option as a bar of the result chart. */
typealias PollItemModel = wd.BarData
