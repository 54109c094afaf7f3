package callback

/** 无参数、有返回值的回调 */
typealias CallbackListener<T> = () -> T
