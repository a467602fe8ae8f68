package ss.pchj.glib.ctrl;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ss.pchj.glib.GBase;
import ss.pchj.types.ImageList;
import ss.pchj.utils.LogUtil;

/**
 * Image pager that can wrap around when infinite is set.
 */
public class GViewPager extends ViewPager implements IControlView {
	public ImageList images = null;
	public boolean smooth = false;
	public boolean infinite = false;
	public boolean bActive = true;

	public GViewPager() {
		super(GBase.getActivity());
	}

	/**
	 * 设置风格化参数
	 * @param textures 图片列表
	 * @param infinite 是否无限循环
	 */
	public void SetParams(ImageList textures, boolean infinite) {
		// Infinite must be set before the adapter is built, because the other overload reads it to
		// pick the starting page.
		SetInfinite(infinite);
		SetParams(textures);
	}

	/**
	 * 设置风格化参数
	 * @param textures 图片列表
	 */
	public void SetParams(ImageList textures) {
		images = textures;
		setAdapter(new ViewPagerAdapter());
		if (infinite) {
			// In infinite mode page 0 and the last page are wrap pages, so the first real page is
			// 1.
			setCurrentItem(1, false);// 设置开始位置
		}
		setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				LogUtil.debug("###### GViewPager onPageSelected position:" + position);
				if (infinite) {
					// Landing on a wrap page jumps at once, without animation, to the real page it
					// mirrors.
					setCurrentItem(GetRealPosition(position), false);// 设置开始位置
					// The event id is the view id plus the real index from zero, so the offset of
					// the leading wrap page is taken away. A wrap page reports nothing: the jump
					// above selects the real page, which reports itself.
					if (GetRealPosition(position) == position)
						GBase.getActivity().SetEventId(getId() + GetRealPosition(position) - 1);
				} else {
					GBase.getActivity().SetEventId(getId() + position);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				LogUtil.debug("###### GViewPager onPageScrolled position:" + position + " , positionOffset:" + positionOffset
						+ " , positionOffsetPixels:" + positionOffsetPixels);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				LogUtil.debug("###### GViewPager onPageScrollStateChanged state:" + state);
			}
		});
	}

	/**
	 * 设置是否平滑过渡
	 * @param s true or false
	 */
	public void SetSmooth(boolean s) {
		smooth = s;
	}

	/**
	 * 设置是否无限循环
	 * @param i true or false
	 */
	public void SetInfinite(boolean i) {
		infinite = i;
	}

	@Override
	public View GetView() {
		return this;
	}

	/**
	 * 设置是否激活
	 * @param active 激活与否
	 */
	@Override
	public void SetActive(boolean active) {
		bActive = active;
	}

	/**
	 * 重载的Touch函数,转发
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// While inactive, touches are not handled, so swiping does nothing.
		if (!bActive)
			return false;
		return super.onTouchEvent(ev);
	}

	/**
	 * 释放内存
	 */
	@Override
	public void destroy() {
	}

	/**
	 * With 5 images, position 0 maps to 3 and position 4 or higher maps to 1. Other positions, and
	 * all positions when not infinite, come back unchanged.
	 */
	public int GetRealPosition(int position) {
		if (infinite) {
			if (position == 0) {
				position = images.size() - 2;
			} else {
				if (position >= images.size() - 1) {
					position = 1;
				}
			}
		}
		return position;
	}

	/**
	 * 改变焦点
	 * @param item 位置
	 * @param smoothScroll 是否有动画
	 */
	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	class ViewPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object instantiateItem(View collection, int position) {
			ImageView img = new ImageView(GBase.getActivity());
			// Each page fills the pager, and its image is stretched over it as the view
			// background.
			img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			img.setScaleType(ImageView.ScaleType.FIT_XY);
			img.setBackgroundDrawable(images.get(position));
			((ViewPager) collection).addView(img, 0);
			return img;
		}

		@Override
		public void destroyItem(View collection, int position, Object object) {
			((ViewPager) collection).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == (View) object;
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}
}
