package app.session

/** The app's page downloader for the stream extractor: DelegatingHolder kind 8 (OkHttp, cookies). */
typealias PageDownloader = DelegatingHolder
