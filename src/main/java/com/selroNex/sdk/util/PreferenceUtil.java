package com.selroNex.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.selroNex.sdk.StringFogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreferences 存储类
 */
public class PreferenceUtil {

    public static String defaultFileName = StringFogUtil.decrypt("");//此类的SharedPreferences默认文件
    /**
     * 从SharedPreferences里取出一个数据
     *
     * @param context 上下文
     * @param key key 键值
     * @param defaultValue defaultValue 默认数值,如果SharedPreferences中对应的值不存在，就返回此参数。此参数类型同时决定
     *            返回数值的类型。
     * @return 返回与键值相关的数值，数值的类型取决于参数defaultValue的类型。如果没有找到key所对应的SharedPreferences数据， 则返回参数defaultValue。
     */
   public static Object getValue(Context context, String key, Object defaultValue) {
        return getValue(context, defaultFileName, key, defaultValue);
    }

    /**
     * 通过SharedPreferences存放一个关系数据
     *
     * @param context 上下文
     * @param key 键值
     * @param value key对应的数值，该参数可取boolean，String，int，float，long等类型
     */
  public static void putValue(Context context, String key, Object value) {
        putValue(context, defaultFileName, key, value);
    }

    /**
     * 清除指定文件下SharedPreferences里的所有数据，慎用！
     * @param context 上下文
     * @param fileName SharedPreferences文件名称
     */
  public static void clear(Context context,String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE).edit();
       editor.clear();
       EditorSaver.save(editor);
    }

    /**
     * 获取文件名称为fileName的SharedPreferences中所有数据，谨慎操作！
     * @param context 上下文
     * @param fileName SharedPreferences文件名
     * @return 返回文件名称为fileName的SharedPreferences中所有数据
     */
 public static Map<String, ?> getAll(Context context,String fileName){
       return context.getSharedPreferences(fileName,Context.MODE_PRIVATE).getAll();
   }

    /**
     * 移除SharedPreferences中对应的key和value 慎用！
     * @param context 上下文
     * @param key 键，比如”student.name”
     * @param fileName SharedPreference 文件名
     */
  public static void remove(Context context, String fileName, String key){
       SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
       editor.remove(key);
       EditorSaver.save(editor);
   }

    /**
     * 判断SharedPreferences默认文件中是否存在某个键key
     * @param context 上下文
     * @param key 键值，比如：student.name
     * @return 返回bool值，有或者没有
     */
   public static boolean containsDefault(Context context, String key) {
        return contains(context,defaultFileName,key);
    }

    /**
     * 获取默认文件名称的的SharedPreferences中所有数据，谨慎操作！
     * @param context 上下文
     * @return 返回默认文件名称的的SharedPreferences中所有数据。
     */
   public static Map<String, ?> getAllDefault(Context context) {
        return getAll(context,defaultFileName);
    }

    /**
     * 判断SharedPreferences文件中是否存在某个键key
     * @param context 上下文
     * @param fileName 文件名称
     * @param key 键值
     * @return 返回bool值，有或者没有
     */
   public static boolean contains(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .contains(key);
    }

    /**
     * 从指定SharedPreferences里取出一个数据
     *
     * @param context 上下文
     * @param fileName SharedPreferences文件名
     * @param key      键值
     * @param defaultValue 默认数值,如果指定SharedPreferences中对应的值不存在，就返回此参数。此参数类型同时决定
     *                     返回数值的类型
     * @return 返回与键值相关的数值，数值的类型取决于参数defaultValue的类型。如果没有找到key所对应的SharedPreferences数据， 则返回参数defaultValue。
     */
    public static Object getValue(Context context, String fileName, String key, Object defaultValue) {
        SharedPreferences safeSharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        if (defaultValue instanceof String) {
            return (String)(safeSharedPreferences.getString(key, (String) defaultValue));
        }
        else if (defaultValue instanceof Integer) {
            return (Integer)(safeSharedPreferences.getInt(key, (Integer) defaultValue));
        }
        else if (defaultValue instanceof Boolean) {
            return (Boolean)(safeSharedPreferences.getBoolean(key, (Boolean) defaultValue));
        }
        else if (defaultValue instanceof Float) {
            return (Float)(safeSharedPreferences.getFloat(key, (Float) defaultValue));
        }
        else if (defaultValue instanceof Long) {
            return (Long)(safeSharedPreferences.getLong(key, (Long) defaultValue));
        }

        return null;
    }

    /**
     * 通过指定SharedPreferences文件存放一个关系数据
     *
     * @param context 上下文
     * @param fileName SharedPreferences文件名
     * @param key      键
     * @param value    key对应的数值，该参数可取boolean，String，int，float，long等类型，其它类型按toString()存为字符串。
     */
    public static void putValue(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        }
        else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        else {
            editor.putString(key, value.toString());
        }

       EditorSaver.save(editor);
    }

    /**
     * 清除默认文件下SharedPreferences里的所有数据，慎用！
     * @param context 上下文
     */
   public static void clearDefault(Context context){
       clear(context,defaultFileName);
    }

    /** 移除默认文件名称对应的SharedPreferences中对应的key和value 慎用！
     * @param context 上下文
     * @param key 键
     */
    public static void removeDefault(Context context,String key){
        remove(context,defaultFileName,key);
    }

    // saves the editor through a method looked up by reflection, else commit()
    private static class EditorSaver {
        private static final Method saveMethod;

        static {
            saveMethod = findSaveMethod();
        }

        private static Method findSaveMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod(StringFogUtil.decrypt(""));
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        public static void save(SharedPreferences.Editor editor) {
            try {
                if (saveMethod != null) {
                    saveMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();	// fallback to commit
        }
    }

}
