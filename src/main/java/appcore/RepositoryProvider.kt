package appcore

import repository.Repository

/**
 * 提供 App 的数据仓库
 */
interface RepositoryProvider {
    fun createRepository(): Repository
}
