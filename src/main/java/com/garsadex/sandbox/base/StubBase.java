package com.garsadex.sandbox.base;

import android.os.IBinder;
import android.os.IInterface;

import com.garsadex.sandbox.base.hook.MethodHook;
import com.garsadex.sandbox.base.mirror.ServiceManager;
import com.garsadex.sandbox.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 系统服务替身的基类：用动态代理实现服务对象（base）的全部接口，调用先交给已添加且启用的
 * MethodHook，没有匹配的拦截时转给原服务。子类在 replaceService() 中把代理放到平台取服务的位置。
 */
public abstract class StubBase {

    private static final String TAG = "StubBase";

    private final IInterface base;
    private final Object proxyInterface;
    private IBinder proxyBinder;
    private final List<MethodHook> hooks = new CopyOnWriteArrayList<>();

    public StubBase(IInterface base) {
        this.base = base;
        this.proxyInterface = base == null ? null
                : Proxy.newProxyInstance(loaderOf(base), interfacesOf(base.getClass()), this::dispatch);
    }

    public abstract void replaceService();

    public abstract boolean isHooked();

    public Object getBase() {
        return base;
    }

    public Object getProxyInterface() {
        return proxyInterface;
    }

    public IBinder getProxyBinder() {
        return proxyBinder;
    }

    public void addHook(MethodHook hook) {
        hooks.add(hook);
    }

    /**
     * 用代理 binder 替换 ServiceManager 中登记的服务：代理 binder 的 queryLocalInterface
     * 返回代理接口，其余调用转给原 binder；放进 ServiceManager 的缓存后，之后按名称取到的都是它。
     */
    public void hookServiceBinder(String serviceName) {
        final IBinder binder = ServiceManager.getService.call(serviceName);
        if (binder == null || proxyInterface == null) {
            Logger.error(TAG, "hookServiceBinder failed: " + serviceName, "service not found");
            return;
        }
        proxyBinder = (IBinder) Proxy.newProxyInstance(loaderOf(binder), new Class<?>[]{IBinder.class},
                (proxy, method, args) -> "queryLocalInterface".equals(method.getName())
                        ? proxyInterface : callThrough(binder, method, args));
        Map<String, IBinder> cache = ServiceManager.sCache.get();
        cache.put(serviceName, proxyBinder);
        Logger.info(TAG, "hookServiceBinder done: " + serviceName);
    }

    private Object dispatch(Object proxy, Method method, Object[] args) throws Throwable {
        for (MethodHook hook : hooks) {
            String name = hook.getName();
            if ((MethodHook.HOOK_ALL.equals(name) || method.getName().equals(name)) && hook.isEnabled()) {
                try {
                    return hook.onInvoke(base, method, args);
                } catch (Throwable e) {
                    // 拦截中直接调用原服务时可能原样抛出 InvocationTargetException
                    throw e instanceof InvocationTargetException ? e.getCause() : e;
                }
            }
        }
        return callThrough(base, method, args);
    }

    private static Object callThrough(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static ClassLoader loaderOf(Object obj) {
        ClassLoader loader = obj.getClass().getClassLoader();
        return loader != null ? loader : StubBase.class.getClassLoader();
    }

    private static Class<?>[] interfacesOf(Class<?> clazz) {
        Set<Class<?>> result = new LinkedHashSet<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                result.add(i);
            }
        }
        return result.toArray(new Class<?>[0]);
    }
}
