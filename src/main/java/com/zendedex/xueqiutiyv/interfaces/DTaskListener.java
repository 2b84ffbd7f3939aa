package com.zendedex.xueqiutiyv.interfaces;

/**
 * 任务监听器，用于监听任务变化的过程
 *
 */
public interface DTaskListener {

    /**
     * 异步任务开始之前的初始化操作，主线程。
     *
     * @param id 异步任务的 ID，用于识别是哪个异步任务在回调
     */
    public void onTaskStart(int id);

    /**
     * 如果一个任务在执行过程中可能会转换为另一个任务，比如上传图片任务，首先需要将本地的图片读取到内存中，读取图片的过程本质上也是一个异步的过程，但是与上传图片任务不同的是<br>
     * 它不需要回调UI。这时就需要在此方法中进行两个任务之间的切换操作。
     *
     * @param id 异步任务的 ID，用于识别是哪个异步任务在回调
     * @return 返回一个新的任务，也可以返回 null。
     */
    public Object onTaskLoading(int id);

    /**
     * 异步任务结束后的回调，主线程。
     *
     * @param id      异步任务的 ID，用于识别是哪个异步任务在回调
     * @param msgObje 传递数据
     */
    public void onTaskFinish(int id, Object msgObje);

}
