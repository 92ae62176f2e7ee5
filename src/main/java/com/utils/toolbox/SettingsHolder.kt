package com.utils.toolbox

// 在Kotlin中，object关键字用于创建一个单例对象。一个object对象是一个静态的、全局的对象，它在整个应用程序中只有一个实例
// 在这种情况下，value 是 Int 类型的变量。通过使用 object 关键字，确保了这个值在整个应用程序中是全局的，并且可以在需要的地方访问和修改。
// 对于那些确实需要在整个应用程序中全局存在的数据，使用单例对象是一种简单而有效的方式。
object SettingsHolder {
    /**
     * Starts at the error code, -1, until some caller assigns a value.
     */
    var value: Int = StatusCodes.getError()
}
