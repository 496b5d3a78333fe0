package app.tasks

import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * یک [Source] را اجرا می‌کند و نتیجه‌ی آن را به‌صورت [ImageResult] برمی‌گرداند.
 */
interface Runner {

    /**
     * منبع ورودی [Runner] که [ImageRequest] مورد نیاز را فراهم می‌کند.
     */
    interface Source {
        /**
         * Supplies the ImageRequest that run executes for this source.
         */
        fun createFlow(): ImageRequest
    }

    /**
     * [source] را به‌صورت تعلیقی (suspend) اجرا می‌کند.
     */
    suspend fun run(source: Source): ImageResult
}
