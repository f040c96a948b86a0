package listener;

import com.bellabex.tuning.bean.RunChangeBean;

/** The edited run plan, returned by RunChangeDetailsActivity. */
public interface ChangeListener {
    void onChange(RunChangeBean bean);
}
