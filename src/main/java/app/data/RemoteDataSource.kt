package app.data

/** The notification screens' data source: the request runner holding the ApiService. */
typealias RemoteDataSource = app.sync.ContextHolder
