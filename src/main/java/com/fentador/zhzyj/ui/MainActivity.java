/*
 * Main screen that hosts four tab fragments behind a radio group and keeps watch on the VPN
 * connection. On create it starts VPN reconnection, shows the home tab, sets the user's ID as the
 * push alias and checks VPN auth, opening VpnLoginActivity if needed. A tunnel status listener
 * registered in checkVpn offers a VPN login dialog whenever auth is lost, and onDestroy
 * unregisters it. The static refresh flag and homeRefresh let onResume rebuild or reload tab
 * fragments.
 */
package com.fentador.zhzyj.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.databinding.ActivityMainBinding;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.VpnReconnectHelper;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.helper.vpn.VpnInit;
import com.fentador.zhzyj.ui.column.ColumnFragment;
import com.fentador.zhzyj.ui.home.HomeFragment;
import com.fentador.zhzyj.ui.login.VpnLoginActivity;
import com.fentador.zhzyj.ui.mailList.MailListFragment;
import com.fentador.zhzyj.ui.my.MyFragment;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.HandlerUtils;
import com.fentador.zhzyj.utils.L;
import com.garsadex.sdk.base.SFAuthStatus;
import com.garsadex.sdk.base.SFTunnelStatusListener;

public class MainActivity extends com.fentador.zhzyj.base.BaseActivity<ActivityMainBinding> implements RadioGroup.OnCheckedChangeListener {


    /**
     * Every tab fragment except home is created lazily on its first selection.
     */
    private HomeFragment homeFragment;
    private ColumnFragment columnFragment;
    private MailListFragment mailListFragment;
    private MyFragment myFragment;
    /**
     * Fragment currently shown in frame_layout; smartFragmentReplace hides it before showing
     * another.
     */
    private Fragment currentFragment;
    /**
     * Static so other screens can set it; the next onResume then discards the home and column
     * fragments and creates fresh ones.
     */
    public static boolean refresh;
    /**
     * Set when VPN auth was not OK at startup; after that, onResume reloads the home fragment
     * whenever auth is OK.
     */
    private boolean homeRefresh =false;
    private SFTunnelStatusListener tunnelStatusListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setActivity(this);

        VpnReconnectHelper.start();


        homeFragment=new HomeFragment();
        smartFragmentReplace(R.id.frame_layout,homeFragment);

        mBinding.radioGroup.setOnCheckedChangeListener(this);

        LoginDto loginDto= UserHelper.get();
        if(loginDto!=null&&loginDto.getLoginUser()!=null){
            // The alias is set only when a stored login with a user exists.
            JPushInterface.setAlias(this, 10081, loginDto.getLoginUser().getId());
        }



        checkVpn();



    }

    private void checkVpn(){
        VpnInit.init();
        // Any status other than AuthStatusAuthOk sends the user to VPN login.
        if(SFAuthStatus.AuthStatusAuthOk!= MySFMobileSecuritySDK.getInstance().getAuthStatus()){
            homeRefresh =true;
            startActivity(new android.content.Intent(this, VpnLoginActivity.class));
        }

        // The listener is kept in a field so onDestroy can unregister the same instance.
        MySFMobileSecuritySDK.getInstance().registerTunnelStatusListener(tunnelStatusListener = new SFTunnelStatusListener() {

            @Override
            public void onTunnelStatusChanged(int reason, int status) {
                L.e("vpn状态有变化："+ reason +"  "+status);
                // On each tunnel change, if auth is no longer OK, a VPN tips dialog is built
                // through HandlerUtils. Its OK button opens VpnLoginActivity and its cancel button
                // dismisses it.
                if(SFAuthStatus.AuthStatusAuthOk!= MySFMobileSecuritySDK.getInstance().getAuthStatus()){
                    HandlerUtils.postRunnable(()->{
                        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_vpn_tips, MainActivity.this);
                        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                            startActivity(new android.content.Intent(MainActivity.this, VpnLoginActivity.class));
                        });
                    });

                }
            }

            @Override
            public void onTunnelPacketFlowRate(long userSpeed, long sysSpeed) {


            }


        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(refresh){
            refresh=false;

            // Removing the old instances first means the new ones are added afresh when their tab
            // is next selected; remove ignores null.
            remove(homeFragment);
            remove(columnFragment);

            homeFragment=new HomeFragment();
            columnFragment=new ColumnFragment();


        }

        if(homeRefresh){
            // Once auth is OK after a VPN login, the home fragment reloads its content.
            if(SFAuthStatus.AuthStatusAuthOk== MySFMobileSecuritySDK.getInstance().getAuthStatus()){
                homeFragment.refresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MySFMobileSecuritySDK.getInstance().unregisterTunnelStatusListener(tunnelStatusListener);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.bt_home:
                smartFragmentReplace(R.id.frame_layout,homeFragment);
                break;
            case R.id.bt_column:
                if(columnFragment ==null){
                    columnFragment =new ColumnFragment();
                }
                smartFragmentReplace(R.id.frame_layout, columnFragment);
                break;
            case R.id.bt_mail_list:
                if(mailListFragment ==null){
                    mailListFragment =new MailListFragment();
                }
                smartFragmentReplace(R.id.frame_layout, mailListFragment);
                break;
            case R.id.bt_my:
                if(myFragment ==null){
                    myFragment =new MyFragment();
                }
                smartFragmentReplace(R.id.frame_layout, myFragment);
                break;
        }
    }

    /**
     * Null-safe removal in its own transaction.
     */
    public void remove(Fragment fragment){
        if(fragment==null){
            return;
        }
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    public void smartFragmentReplace(int target , Fragment fragment){
        // Selecting the fragment already shown does nothing.
        if(currentFragment ==fragment)return;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction =  fragmentManager.beginTransaction();


        if (null != currentFragment)
            fragmentTransaction.hide(currentFragment);

        // Fragments are tagged by simple class name, so an instance already added is shown rather
        // than added twice; this relies on one fragment per class.
        String name = fragment.getClass().getSimpleName();
        if (null == fragmentManager.findFragmentByTag(name)) {
            fragmentTransaction.add(target, fragment, name);
        } else {
            fragmentTransaction.show(fragment);
        }
        fragmentTransaction.commit();
        currentFragment =fragment;
    }
}
