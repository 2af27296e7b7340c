/*
 * Shows a paged, pull-to-refresh list of store employees, or of delivery men when the launching
 * intent sets the "chooseDeliveryMan" extra, and hands the tapped person to EventBus subscribers.
 * onCreate reads that flag, builds the views and the list, then loads page 1. Refresh, load-more
 * and every change of the search text reset or advance pageNumber and call loadEmployees, which
 * sends the request to one of two server lists. Both response handlers share the employees list,
 * pageNumber and the switch between the empty view and the list, and the adapter reads employees
 * directly at bind time. Tapping a row posts an EmployeeEvent and closes the screen; outside
 * delivery mode a permission check must pass first.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopSelectEmployeeBinding;
import com.sk.weichat.bean.Employee;
import com.sk.weichat.bean.event.EmployeeEvent;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * Serves as its own load-more and refresh listener for the refresh layout, wired through the data
 * binding in initList.
 */
public class ShopSelectEmployeeActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    /**
     * Current search text, or null when the box is empty; only the employee request sends it.
     */
    public String keyword;
    private ShopSelectEmployeeBinding binding;
    /**
     * One-based page to request next; it is raised before a load-more and lowered again if that
     * load fails, so the failed page is requested again next time.
     */
    private int pageNumber = 1;
    /**
     * Sent as "size"; a response with exactly this many rows is taken to mean more pages may
     * follow.
     */
    private static int pageSize = 20;
    /**
     * Rows on screen; the adapter reads this field on every bind, so the new list swapped in on
     * page 1 is seen after notifyDataSetChanged.
     */
    private List<Employee> employees = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    /**
     * Quiet period in milliseconds before a value pushed into searchSubject triggers a reload.
     */
    private final int debounceMillis = 800;
    private PublishSubject<String> searchSubject;
    // 是否是选择送货人
    private boolean chooseDeliveryMan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // Without the extra the screen falls back to the employee list.
            chooseDeliveryMan = getIntent().getBooleanExtra("chooseDeliveryMan", false);
        }
        // The binding must exist before the init methods run, because they all reach views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_select_employee);
        initViews();
        initList();
        initSearch();
        // loadEmployees would also forward to loadDeliveryMen in this mode; this branch just picks
        // the first request directly.
        if (chooseDeliveryMan) {
            loadDeliveryMen();
        } else {
            loadEmployees();
        }
    }

    public void initList() {
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setItemDecoration(
                new ListDividerDecoration(context,
                        ListDividerDecoration.VERTICAL,
                        DisplayUtil.dpToPx(context, 1.0F),
                        R.color.Grey_100));

        adapter = new EmployeeAdapter();
        // The binding setter takes the concrete adapter type, hence the cast of the field.
        binding.setAdapter((EmployeeAdapter) adapter);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box clears the keyword, so the request goes out without a "keyword"
                // parameter.
                if (!TextUtils.isEmpty(s)) {
                    keyword = s.toString();
                } else {
                    keyword = null;
                }
                // Each text change restarts from page 1 at once, so typing three characters sends
                // three requests; in delivery mode the keyword is not sent, so the reload asks for
                // the same list.
                onRefresh(null);
            }
        });
    }

    private void initSearch() {
        searchSubject = PublishSubject.create();
        // A pushed value reaches onNext only after 800 ms with no newer value, and it is delivered
        // on the main thread so the reload may touch views.
        searchSubject.debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(String s) {
                        handleSearch(s);
                    }

                    public void handleSearch(String s) {
                        // The emitted string is ignored; the reload reads the keyword field
                        // instead.
                        onRefresh(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initViews() {
        // The layout supplies its own back arrow and title, so the action bar is hidden;
        // getSupportActionBar() must return non-null here.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleLeft.setText(R.string.shop_select_employee);

    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Advanced before the request; the callbacks decrement it again on rejection or error.
        pageNumber++;
        loadEmployees();
    }

    @Override
    public void onRefresh(@Nullable com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Page 1 makes the success handler replace the list rather than append to it.
        pageNumber = 1;
        loadEmployees();
    }

    private void loadEmployees() {
        // Routing here lets refresh, load-more and search share one entry point in both modes.
        if (chooseDeliveryMan) {
            loadDeliveryMen();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(pageNumber));
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // Dismissed in both callbacks, so each request shows and hides the loading indicator once.
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().employeeListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<Employee>(Employee.class) {
                    @Override
                    public void onResponse(ArrayResult<Employee> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Both animations are ended because the callback cannot tell whether a
                        // refresh or a load-more started this request.
                        stopRefreshing();
                        List<Employee> data = result.getData();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                binding.frameLayout.setVisibility(View.GONE);
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                                // Page 1 replaces the list so a refresh or a new keyword drops old
                                // rows; later pages append.
                                if (pageNumber == 1) {
                                    employees = new ArrayList<>();
                                    employees.addAll(data);
                                } else {
                                    employees.addAll(data);
                                }
                                // Example: 20 rows came back, so load-more stays on and the next
                                // pull asks for page 2; 7 rows means the last page, so load-more
                                // is turned off.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }

                                adapter.notifyDataSetChanged();

                            } else {
                                // An empty first page swaps the list for the frameLayout empty
                                // view; an empty later page leaves the rows already shown.
                                if (pageNumber == 1) {
                                    binding.frameLayout.setVisibility(View.VISIBLE);
                                    binding.refreshLayout.setVisibility(View.GONE);
                                }
                            }
                        } else if (pageNumber > 1) {
                            // A rejected response undoes the increment from onLoadMore, so a
                            // rejected page 3 leaves pageNumber at 2.
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        stopRefreshing();
                        // Same rollback on a network failure; page 1 is never lowered.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * 加载送货人
     */
    public void loadDeliveryMen() {
        // Mirrors loadEmployees against the delivery-man list URL, sending no keyword but adding
        // the logged-in user's id as storeUserId; its response handling follows the same paging
        // and empty-view rules.
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(pageNumber));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("storeUserId", UserSession.getInstance(context).getUserId(""));
        HttpManager.get()
                .url(coreManager.getConfig().deliveryManListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<Employee>(Employee.class) {
                    @Override
                    public void onResponse(ArrayResult<Employee> result) throws Exception {
                        LoadingHelper.dismiss();
                        stopRefreshing();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                @NonNull
                                List<Employee> data = result.getData();
                                binding.frameLayout.setVisibility(View.GONE);
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                                // Same replace-or-append rule as the employee list: page 1 starts
                                // a fresh list.
                                if (pageNumber == 1) {
                                    employees = new ArrayList<>();
                                    employees.addAll(data);
                                } else {
                                    employees.addAll(data);
                                }
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }

                                adapter.notifyDataSetChanged();

                            } else {
                                if (pageNumber == 1) {
                                    binding.frameLayout.setVisibility(View.VISIBLE);
                                    binding.refreshLayout.setVisibility(View.GONE);
                                }
                            }
                        } else if (pageNumber > 1) {
                            // Rejected later pages roll pageNumber back so load-more retries the
                            // same page.
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        stopRefreshing();
                        // Network errors roll back the page the same way before the error toast.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Called from all four callbacks, so no spinner keeps running after success, rejection or
     * error.
     */
    private void stopRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Reads the activity's employees field rather than holding a copy, so it reflects the latest
     * response once notified.
     */
    class EmployeeAdapter extends RecyclerView.Adapter<EmployeeViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull EmployeeViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        @NonNull
        @Override
        public EmployeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public EmployeeViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_employee, parent, false);
            return new EmployeeViewHolder(view);
        }

        public void bindHolder(@NonNull EmployeeViewHolder holder, int position) {
            // position indexes employees directly, so the list and getItemCount agree only because
            // every change is followed by notifyDataSetChanged.
            Employee employee = employees.get(position);
            AvatarLoader.getInstance().displayAvatar(employee.getNickName(), employee.getUserId(),
                    holder.avatarImage, true);
            // Example: a name N with phone P shows as "N（P）" with full-width brackets; without a
            // phone only N shows.
            holder.nameText.setText(employee.getStoreEmployeeName() +
                    (TextUtils.isEmpty(employee.getPhone()) ? "" : "（" + employee.getPhone() + "）"));

            // The label prefix always shows, followed by the parent user name or nothing.
            holder.parentNameText.setText("归属：" +
                    (!TextUtils.isEmpty(employee.getParentUserName()) ? employee.getParentUserName() : ""));
            // The row layout has a delete button, which this picker always hides.
            holder.deleteButton.setVisibility(View.GONE);
            // The lambda captures this row's employee, and a recycled holder gets a new listener
            // on each bind, so taps never reach a stale row.
            holder.itemView.setOnClickListener((v) -> onEmployeeClick(employee, v));
        }

        private void onEmployeeClick(Employee employee, View v) {
            // Picking a delivery man needs no permission; picking an employee posts only if
            // checkPerm passes for perm_101023, otherwise no event is posted and the screen stays
            // open.
            if (chooseDeliveryMan) {
                // Subscribers receive the chosen person through the event, and finish closes the
                // picker right after.
                EventBus.getDefault().post(EmployeeEvent.getInstance(employee));
                finish();
            } else {
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101023)) {
                    EventBus.getDefault().post(EmployeeEvent.getInstance(employee));
                    finish();
                }
            }
        }

        @Override
        public int getItemCount() {
            return employees.size();
        }
    }

    /**
     * Looks up the row's child views once so each bind reuses them.
     */
    class EmployeeViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        TextView nameText;
        TextView parentNameText;
        Button deleteButton;


        public EmployeeViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.avatar_img);
            nameText = itemView.findViewById(R.id.tv_name);
            parentNameText = itemView.findViewById(R.id.tv_parent_name);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }
    }
}
