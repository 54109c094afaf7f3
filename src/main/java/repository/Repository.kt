package repository

/**
 * 数据仓库：由 Application（appcore.RepositoryProvider）创建
 */
interface Repository
