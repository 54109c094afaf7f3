package appdata

import repository.Repository

/**
 * App 的数据仓库
 */
class AppRepository : Repository
