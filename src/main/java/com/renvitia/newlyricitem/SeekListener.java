package com.renvitia.newlyricitem;

/**
 * 接受跳转事件的监听接口
 */
public interface SeekListener {
	void seek(int position);
}
