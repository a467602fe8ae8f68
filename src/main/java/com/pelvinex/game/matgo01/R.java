package com.pelvinex.game.matgo01;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=2130837504;
        public static final int unityads_background_button_pause=2130837505;
        public static final int unityads_icon_play=2130837506;
        public static final int unityads_icon_speaker_base=2130837507;
        public static final int unityads_icon_speaker_triangle=2130837508;
        public static final int unityads_icon_speaker_waves=2130837509;
    }
    public static final class id {
        public static final int push_icon=2131099648;
        public static final int push_message=2131099651;
        public static final int push_time=2131099650;
        public static final int push_title=2131099649;
        public static final int unityAdsAudioToggleView=2131099662;
        public static final int unityAdsMuteButtonSpeakerWaves=2131099652;
        public static final int unityAdsMuteButtonSpeakerX=2131099653;
        public static final int unityAdsPauseButton=2131099654;
        public static final int unityAdsVideoBufferingText=2131099657;
        public static final int unityAdsVideoCountDown=2131099658;
        public static final int unityAdsVideoSkipText=2131099656;
        public static final int unityAdsVideoTimeLeftPrefix=2131099659;
        public static final int unityAdsVideoTimeLeftSuffix=2131099661;
        public static final int unityAdsVideoTimeLeftText=2131099660;
        public static final int unityAdsVideoView=2131099655;
    }
    public static final class integer {
        public static final int google_play_services_version=2131034112;
    }
    public static final class layout {
        public static final int push=2130903040;
        public static final int rounded_corner=2130903041;
        public static final int unityads_button_audio_toggle=2130903042;
        public static final int unityads_button_pause=2130903043;
        public static final int unityads_view_video_paused=2130903044;
        public static final int unityads_view_video_play=2130903045;
    }
    public static final class string {
        public static final int NAS_WALL_APP_KEY=2130968595;
        public static final int admixer_id=2130968591;
        public static final int admob_id=2130968633;
        public static final int already_registered=2130968598;
        public static final int app_id=2130968618;
        public static final int app_misconfigured=2130968615;
        public static final int app_name=2130968590;
        public static final int error_config=2130968597;
        public static final int gamehelper_app_misconfigured=2130968587;
        public static final int gamehelper_license_failed=2130968588;
        public static final int gamehelper_sign_in_failed=2130968586;
        public static final int gamehelper_unknown_error=2130968589;
        public static final int gcm_deleted=2130968604;
        public static final int gcm_error=2130968602;
        public static final int gcm_message=2130968601;
        public static final int gcm_recoverable_error=2130968603;
        public static final int gcm_registered=2130968599;
        public static final int gcm_unregistered=2130968600;
        public static final int go_three=2130968621;
        public static final int high_level=2130968626;
        public static final int high_money=2130968627;
        public static final int high_pansu=2130968629;
        public static final int high_score=2130968625;
        public static final int high_win=2130968628;
        public static final int igaworks_app_key=2130968630;
        public static final int igaworks_displayad_key=2130968632;
        public static final int igaworks_hash_key=2130968631;
        public static final int level_10=2130968624;
        public static final int level_first=2130968622;
        public static final int license_failed=2130968616;
        public static final int options_clear=2130968612;
        public static final int options_exit=2130968613;
        public static final int options_register=2130968610;
        public static final int options_unregister=2130968611;
        public static final int package_name=2130968619;
        public static final int server_register_error=2130968608;
        public static final int server_registered=2130968606;
        public static final int server_registering=2130968605;
        public static final int server_unregister_error=2130968609;
        public static final int server_unregistered=2130968607;
        public static final int sign_in_failed=2130968614;
        public static final int tad_full_id=2130968593;
        public static final int tad_id=2130968592;
        public static final int tnkad_app_id=2130968594;
        public static final int unityads_buffering_text=2130968579;
        public static final int unityads_default_video_length_text=2130968585;
        public static final int unityads_game_id=2130968596;
        public static final int unityads_lib_name=2130968576;
        public static final int unityads_mute_character=2130968578;
        public static final int unityads_skip_video_prefix=2130968582;
        public static final int unityads_skip_video_suffix=2130968583;
        public static final int unityads_skip_video_text=2130968584;
        public static final int unityads_tap_to_continue=2130968577;
        public static final int unityads_video_end_prefix=2130968580;
        public static final int unityads_video_end_suffix=2130968581;
        public static final int unknown_error=2130968617;
        public static final int win_10=2130968623;
        public static final int win_first=2130968620;
    }
}
