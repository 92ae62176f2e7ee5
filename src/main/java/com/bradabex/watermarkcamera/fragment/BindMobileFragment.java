/*
 * Binds a phone number to the logged-in account in two server steps: request an SMS code, then
 * submit the phone number and code. Every request reports back to this fragment as its
 * ApiListener, and onSuccess tells the requests apart by a string tag. A successful bind leads to
 * a profile reload, and the reloaded profile replaces the app-wide user. The code button is locked
 * for a 60-second countdown after each successful send.
 */
package com.bradabex.watermarkcamera.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.activity.BaseFragment;
import com.bradabex.watermarkcamera.databinding.FragmentBindMobileBinding;
import com.bradabex.watermarkcamera.utils.AnalyticsEvents;
import com.http.httputils.ApiContract;
import com.http.model.UserInfo;
import com.utils.toolbox.ScreenUtils;
import com.utils.toolbox.ToastUtils2;

import com.google.gson.Gson;
import net.api.ApiClient;

public class BindMobileFragment extends BaseFragment<FragmentBindMobileBinding> implements View.OnClickListener, ApiContract.ApiListener {
    /**
     * Counts down 60 s in 1 s ticks. It starts only after the SMS request succeeds and is
     * cancelled in onDestroyView.
     */
    private final CountDownTimer codeCountdown = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left; for example, a tick at 45000 ms renders 45s.
            String text = "重新获取(" + millisUntilFinished / 1000 + "s)";
            binding.sendCode.setText(text);
        }

        @Override
        public void onFinish() {
            // Makes the code button clickable again, because onSuccess disabled it when the
            // countdown started.
            binding.sendCode.setClickable(true);
            binding.sendCode.setText("获取验证码");
        }
    };

    private void loadUserInfo() {
        showLoading();
        // Uses the tag "getUserInfo", so onSuccess handles the reply in the third branch.
        ApiClient.getInstance().getUserInfo(MyApplication.getInstance().getUserInfo().getToken(), this, "getUserInfo");
    }

    private void bindClickListeners() {
        binding.llBack.setOnClickListener(this);
        binding.sendCode.setOnClickListener(this);
        binding.signIn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = binding.viewFill.getLayoutParams();
        // Sizes the filler view to the status bar height, so the page content starts below it.
        layoutParams.height = ScreenUtils.TopInset.getStatusBarHeight(getContext());
        binding.viewFill.setLayoutParams(layoutParams);

        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            popFragment();
        } else if (id == R.id.send_code) {
            // The send and bind branches use the same checks: the phone number must be present and
            // exactly 11 characters long, and any other length is rejected before a request is
            // made.
            String phone = binding.etPhone.getText().toString();
            if (phone.isEmpty()){
                ToastUtils2.show(getContext(),"请输入手机号码");
                return;
            }
            if (phone.length()!=11){
                ToastUtils2.show(getContext(),"请输入正确的手机号码");
                return;
            }
            showLoading();
            // Tag "1" tells onSuccess to start the countdown.
            ApiClient.getInstance().sendSmsCode(phone, this, "1");
        } else if (id == R.id.sign_in) {
            String phone = binding.etPhone.getText().toString();
            if (phone.isEmpty()){
                ToastUtils2.show(getContext(),"请输入手机号码");
                return;
            }
            if (phone.length()!=11){
                ToastUtils2.show(getContext(),"请输入正确的手机号码");
                return;
            }
            String code = binding.etCode.getText().toString();
            if (code.isEmpty()){
                ToastUtils2.show(getContext(),"请输入验证码");
                return;
            }
            showLoading();
            // Tag "2" tells onSuccess that the bind went through, which then triggers a fresh
            // profile fetch.
            ApiClient.getInstance().bindMobile(MyApplication.getInstance().getUserInfo().getToken(),phone,code,this,"2");
        }
    }



    @Override
    public void onDestroyView() {
        // Stops the ticks, so onTick and onFinish no longer write to sendCode once the view is
        // gone.
        codeCountdown.cancel();
        super.onDestroyView();
    }

    @Override
    public void onError(int code, String e, String[] t) {
        ToastUtils2.show(getContext(), e);
    }

    @Override
    public void onFinal() {
        // Runs after both success and error, so each showLoading above is paired with a dismissal
        // here.
        dismissLoading();
    }

    @Override
    public void onSuccess(String data, String[] t) {
        // Dispatches on t[0] by comparing it with the tags "1", "2" and "getUserInfo" that this
        // class's requests pass. Any other tag is ignored.
        switch (t[0]) {
            case "1":
                binding.sendCode.setClickable(false);
                codeCountdown.start();
                break;
            case "2":
                loadUserInfo();
                break;
            case "getUserInfo":
                AnalyticsEvents.Logger.logEvent(requireContext(),"settings_page_binding_success");
                // Keeps the current token on the new profile before it replaces the app-wide user,
                // so later authenticated requests still have it.
                UserInfo info = new Gson().fromJson(data, UserInfo.class);
                info.setToken(MyApplication.getInstance().getUserInfo().getToken());
                MyApplication.getInstance().setUserInfo(info);
                setResultCode(12);
                popFragment();
                break;
        }
    }
}
