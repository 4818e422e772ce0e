package com.melriren.www.educloud.mobile;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {
    public static transient volatile IncrementalChange $change;
    public static final String APPLICATION_ID = "com.melriren.www.educloud.mobile";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String FLAVOR = "";
    public static final long serialVersionUID = 0;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    BuildConfig(Object[] objArr, InstantReloadException instantReloadException) {
        initFromArgs(objArr, instantReloadException);
    }

    public BuildConfig() {
        initInstance();
    }

    private void initInstance() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/melriren/www/educloud/mobile/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] objArr = (Object[]) init$args[0];
            initFromArgs(init$args, null);
            objArr[0] = this;
            change._access$dispatch("init$body.(Lcom/melriren/www/educloud/mobile/BuildConfig;[Ljava/lang/Object;)V", objArr);
        }
    }

    // Picks the constructor chain from the signature hash passed in by Instant Run
    private void initFromArgs(Object[] objArr, InstantReloadException instantReloadException) {
        String str = (String) objArr[1];
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case -1766386539:
                initInstance();
                break;
            default:
                throw rethrow(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/BuildConfig")));
        }
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(BuildConfig buildConfig, String str, Object... objArr) {
        try {
            Object result;
            switch (str.hashCode()) {
                case -2128160755:
                    result = buildConfig.superToString();
                    break;
                case -1554832987:
                    buildConfig.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    buildConfig.superWait(((Number) objArr[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = buildConfig.superGetClass();
                    break;
                case 1403628309:
                    result = new Integer(buildConfig.superHashCode());
                    break;
                case 1814730534:
                    result = new Boolean(buildConfig.superEquals(objArr[0]));
                    break;
                case 2025021518:
                    result = buildConfig.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/BuildConfig"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
