package uni.dcloud.io.uniplugin_stepcounter;

public final class R {
    private R(){}
    public static final class string{
        private string(){}

         public static final int app_name=2131624039;
         public static final int title_notification_bar=2131624597;
    }
}
