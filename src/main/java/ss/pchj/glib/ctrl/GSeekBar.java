/*
 * A seek bar that forces every progress change into the range minValue to maxValue and then
 * reports its view id to the activity through SetEventId. Both bounds start at 0, so until they
 * are set every change becomes 0.
 */
package ss.pchj.glib.ctrl;

import android.view.View;
import android.widget.SeekBar;

import ss.pchj.glib.GBase;
import ss.pchj.utils.LogUtil;

public class GSeekBar extends SeekBar implements IControlView {

	public GSeekBar() {
		super(GBase.getActivity());
		setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				LogUtil.debug(seekBar.getId()+"######## onProgressChanged equals:"+GetView().equals(seekBar));
				LogUtil.debug(seekBar.getId()+"######## onProgressChanged progress:"+progress+" , this.id:"+GetView().getId());
				//当拖动值小于最小值时，改变为最小值
				if(progress < minValue){
					progress = minValue;
				}
				//当拖动值大于最大值时，改变为最大值
				if(progress > maxValue){
					progress = maxValue;
				}
				// Setting a clamped value that differs from the current one fires this callback
				// again, this time with a value already in range.
				setProgressValue(progress);
				// The id is reported on every change, whether it came from the user or from code.
				GBase.getActivity().SetEventId(getId());
			}
		});
	}

	private int minValue;//最小值
	private int maxValue;//最大值
	
	@Override
	public View GetView() {
		return this;
	}

	@Override
	public void SetActive(boolean active) {
	}

	@Override
	public void destroy() {
	}
	
	/**
	 * 设置progressBar的值
	 * @param progress
	 */
	private void setProgressValue(int progress){
		this.setProgress(progress);
	}
	
	public void setEvent(){
		
	}

	public int getMinValue() {
		return minValue;
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	public int getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	
}
