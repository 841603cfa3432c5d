/*
 * Tracks activities in a process-wide singleton stack that callers push onto themselves. The
 * methods finish the top entry, a given activity, every entry of one class, or all entries.
 * Nothing is popped automatically, so an activity stays listed until one of the finish methods
 * removes it. exitApp finishes every tracked activity and then ends the process with System.exit.
 */
package com.selroNex.sdk.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * ActivityStack管理类
 */
public class ActivityStack {
    
    private static ActivityStack instance;
    
    private Stack<Activity> activities = new Stack<Activity>();
    
    /**
     * 取得单例
     */
    public static ActivityStack getInstance() {
        // Created lazily on the first call and kept for the life of the process.
        if (instance == null) {
            instance = new ActivityStack();
        }
        
        return instance;
    }
    
    /**
     * 入栈
     */
    public void push(Activity activity) {
        activities.add(activity);
    }
    
    /**
     * 取得但不出栈
     */
    public Activity peek() {
        // The top is the most recently pushed activity; an empty stack gives null.
        return activities.isEmpty() ? null : activities.lastElement();
    }
    
    /**
     * 移除栈顶的Activity
     */
    public void finishTop() {
        Activity lastActivity = peek();
        // On an empty stack peek returns null, which finishActivity ignores, so nothing happens.
        finishActivity(lastActivity);
    }
    
    /**
     * 移除所有的Activity
     */
    public void finishAll() {
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            // Null entries are skipped and activities already finishing are not finished twice;
            // the list is cleared only after the loop.
            if (null != activities.get(i)) {
                Activity act = activities.get(i);
                if (!act.isFinishing()) {
                    act.finish();
                }
            }
        }
        
        activities.clear();
    }
    
    /**
     * 移除指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }
    
    /**
     * 根据类，移除多个activity
     */
    public void finishAllOfClass(Class<?> cls) {
        List<Activity> delActivitys = new ArrayList<Activity>();
        
        for (Activity act : activities) {
            // Matches the exact runtime class only, so subclasses of cls are kept.
            if (act.getClass().equals(cls)) {
                delActivitys.add(act);
            }
        }
        
        // Matches are collected first and removed afterwards, so the stack is not changed while it
        // is being iterated. The later finishActivity calls find nothing left to remove but still
        // call finish.
        activities.removeAll(delActivitys);
        
        for (Activity delAct : delActivitys) {
            finishActivity(delAct);
        }
    }
    
    /**
     * 退出程序
     */
    public void exitApp() {
        try {
            finishAll();
            // Exit happens only after every tracked activity has been asked to finish.
            System.exit(0);
        }
        catch (Exception e) {
        }
    }
}
