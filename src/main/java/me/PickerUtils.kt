package me

/** The pickers, which the navigator shows, under the name the hand-over screen calls them. */
typealias PickerUtils = app.dailyreport.Navigator
