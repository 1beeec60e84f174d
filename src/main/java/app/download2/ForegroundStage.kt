package app.download2

typealias ForegroundStage = download.TransferKind
